<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8"/>
<title>安装 - 第三步</title>
</head>
<body>
<h1>管理员设置</h1>
<form id="admin" method="post" action="<%=request.getContextPath()%>/installThirdServlet">
	<p>管理员：<input name="adminuser"/></p>
	<p>密码：<input name="adminpwd" type="password"/></p>
	<p><button type="submit">完成安装</button></p>
</form>
<p id="msg"></p>
<script>
document.getElementById("admin").onsubmit = function (e) {
	e.preventDefault();
	fetch(this.action, {method: "POST", body: new URLSearchParams(new FormData(this))})
		.then(function (r) { return r.ok ? r.json() : {code: r.status}; })
		.then(function (re) {
			var msg = document.getElementById("msg");
			if (re.code == 109) {
				msg.innerHTML = '网站已安装，<a href="<%=request.getContextPath()%>/">打开首页</a>';
			} else {
				msg.textContent = "安装失败，返回码：" + re.code;
			}
		});
};
</script>
</body>
</html>
