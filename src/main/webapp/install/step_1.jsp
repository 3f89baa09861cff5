<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8"/>
<title>安装 - 第一步</title>
</head>
<body>
<h1>欢迎安装内容管理系统</h1>
<p>安装前请先启动数据库，建好数据库并导入user/sql/cms.sql。</p>
<a id="next" href="<%=request.getContextPath()%>/installStepServlet?step=2">下一步：检查数据库</a>
</body>
</html>
