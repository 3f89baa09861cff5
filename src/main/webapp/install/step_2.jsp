<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8"/>
<title>安装 - 第二步</title>
</head>
<body>
<h1>数据库设置</h1>
<form id="db" method="post" action="<%=request.getContextPath()%>/installJudgeServlet">
	<p>数据库主机：<input name="dbhost" value="127.0.0.1"/></p>
	<p>数据库名称：<input name="dbname" value="cms"/></p>
	<p>数据库用户：<input name="dbuser" value="root"/></p>
	<p>数据库密码：<input name="dbpwd" type="password"/></p>
	<p><button type="submit">下一步</button></p>
</form>
<p id="msg"></p>
<script>
document.getElementById("db").onsubmit = function (e) {
	e.preventDefault();
	fetch(this.action, {method: "POST", body: new URLSearchParams(new FormData(this))})
		.then(function (r) { return r.json(); })
		.then(function (re) {
			// code为0表示没有发现错误，进入第三步
			if (re.code == 0) {
				location.href = "<%=request.getContextPath()%>/installStepServlet?step=3";
			} else {
				document.getElementById("msg").textContent = re.content;
			}
		});
};
</script>
</body>
</html>
