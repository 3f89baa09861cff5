<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8"/>
<title>生成首页</title>
</head>
<body>
<h1>生成首页</h1>
<form id="home" method="post" action="<%=request.getContextPath()%>/homePageCreateServlet">
	<p>模板文件：<input name="url" value="index.htm"/></p>
	<p>生成位置：<input name="position" value="index.html"/></p>
	<p><button type="submit">生成</button></p>
</form>
<p id="msg"></p>
<script>
document.getElementById("home").onsubmit = function (e) {
	e.preventDefault();
	fetch(this.action, {method: "POST", body: new URLSearchParams(new FormData(this))})
		.then(function (r) { return r.json(); })
		.then(function (re) {
			// 304首页已生成，303模板不存在或生成位置不在网站内
			document.getElementById("msg").textContent = re.code == 304 ? "首页已生成"
				: re.code == 303 ? "模板不存在或生成位置不在网站内" : "返回码：" + re.code;
		});
};
</script>
</body>
</html>
