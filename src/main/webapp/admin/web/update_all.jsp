<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8"/>
<title>更新网站</title>
</head>
<body>
<h1>更新网站所有栏目、文章页面</h1>
<form id="update" method="post" action="<%=request.getContextPath()%>/updateWebServlet">
	<input type="hidden" name="update" value="update"/>
	<p><button type="submit">更新</button></p>
</form>
<p id="msg"></p>
<script>
document.getElementById("update").onsubmit = function (e) {
	e.preventDefault();
	fetch(this.action, {method: "POST", body: new URLSearchParams(new FormData(this))})
		.then(function (r) { return r.json(); })
		.then(function (re) {
			// 304为已生成文章页、封面页与首页，303为未找到首页模版
			document.getElementById("msg").textContent = re.code == 304 ? "网站页面已全部生成" : "返回码：" + re.code;
		});
};
</script>
</body>
</html>
