<%@ taglib prefix="t" uri="/WEB-INF/tags.tld" %>
${t:toUpperCase(param.text)}
<t:MySimpleTag counts="${param.counts}">${param.text}</t:MySimpleTag>
<t:ToUpperCaseTag counts="${param.counts}">${param.text}</t:ToUpperCaseTag>
