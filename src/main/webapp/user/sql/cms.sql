-- 内容管理系统数据库脚本（UTF-8）

-- 管理员表
CREATE TABLE ms_user (
  user_id int(11) NOT NULL AUTO_INCREMENT,
  user_name varchar(50) NOT NULL,
  user_password varchar(50) NOT NULL,
  PRIMARY KEY (user_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

INSERT INTO ms_user (user_id, user_name, user_password) VALUES (1, 'admin', 'admin');

-- 网站信息表，web_style为templets下的模板文件夹
CREATE TABLE ms_web (
  web_id int(11) NOT NULL AUTO_INCREMENT,
  web_title varchar(100) DEFAULT NULL,
  web_realmname varchar(200) DEFAULT NULL,
  web_logo varchar(200) DEFAULT NULL,
  web_keyword varchar(200) DEFAULT NULL,
  web_descrip varchar(500) DEFAULT NULL,
  web_copyright varchar(200) DEFAULT NULL,
  web_style varchar(50) DEFAULT NULL,
  PRIMARY KEY (web_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

INSERT INTO ms_web VALUES (1, '示例网站', 'http://localhost:8080', 'logo.png', '内容管理', '一个内容管理网站', 'Copyright 2026', 'ming-soft');

-- 栏目表，articletype_parentid为0是顶层栏目，articletype_quality为1最终栏目列表、2封面
CREATE TABLE ms_articletype (
  articletype_id int(11) NOT NULL AUTO_INCREMENT,
  articletype_name varchar(100) NOT NULL,
  articletype_content varchar(500) DEFAULT NULL,
  articletype_listtem varchar(100) DEFAULT NULL,
  articletype_newstem varchar(100) DEFAULT NULL,
  articletype_covertem varchar(100) DEFAULT NULL,
  articletype_parentid int(11) NOT NULL DEFAULT 0,
  articletype_quality int(11) NOT NULL DEFAULT 1,
  PRIMARY KEY (articletype_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

-- 文章表，article_attribute为列表标签flag、noflag筛选的属性
CREATE TABLE ms_article (
  article_id int(11) NOT NULL AUTO_INCREMENT,
  article_title varchar(200) NOT NULL,
  article_author varchar(50) DEFAULT NULL,
  article_content text,
  article_date datetime DEFAULT NULL,
  article_source varchar(200) DEFAULT NULL,
  article_type int(11) NOT NULL DEFAULT 0,
  article_attribute int(11) NOT NULL DEFAULT 0,
  PRIMARY KEY (article_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;
