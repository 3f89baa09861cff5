/*
 * Empty abstract superclass that entities extend; it declares no members.
 */
package com.calnovex.entity;

public abstract class BaseEntity {
	
}
