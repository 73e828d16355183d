<%@ taglib prefix="n" uri="http://cj.com/number" %>
<p>[<n:writeNumber> 112 </n:writeNumber>] [<n:writeNumber>-21</n:writeNumber>] [<n:writeNumber>first</n:writeNumber>]</p>
<p><n:writeNumber id="place">${param.n}</n:writeNumber>(<%= place %>) (${place})</p>
