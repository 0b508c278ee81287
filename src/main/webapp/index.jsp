<%@ taglib prefix="cj" uri="http://cj.com/help" %>
<html>
<body>
<p>Pay the <cj:help explain="Annual percentage rate"> APR </cj:help> on time.</p>
<p><cj:help explain="Styled by class" className="tip">class</cj:help>
 <cj:help explain="Styled inline" style="color:green">style</cj:help>
 <cj:help explain="No body"/></p>
<p><cj:help explain="Shown unless ?cond=false" cond="${param.cond != 'false'}">cond</cj:help></p>
</body>
</html>
