package com.cj.number;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class strVariable extends TagExtraInfo {
	public VariableInfo[] getVariableInfo(TagData data) {
		String varName = data.getAttributeString("id");
		// Without an id the tag writes its result directly, so no scripting variable is declared.
		if (varName == null) {
			return null;
		}
		// AT_END because the page attribute is only set in doEndTag.
		VariableInfo info1 = new VariableInfo(
			varName,                        // Name of the scripting variable
			"java.lang.String",               // String representation of the class
			true,                           // Declare a new variable
			VariableInfo.AT_END);            // The variable is visible after the end tag
		return new VariableInfo[] { info1 };
	} 
}
