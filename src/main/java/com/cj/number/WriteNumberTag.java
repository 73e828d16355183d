/*
 * JSP body tag that turns its trimmed body into an English ordinal (1 becomes 1st, 12 becomes
 * 12th, 23 becomes 23rd) when the body parses as an int, and passes any other text through
 * unchanged. doAfterBody captures and clears the body, then doEndTag formats it and either stores
 * it as a page attribute named by id or writes it to the page.
 */
package com.cj.number;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class WriteNumberTag extends BodyTagSupport {
	private String id = null;
	private String sBody = null;	

	public WriteNumberTag() {

	}

	public void setId(String s) {
		id = s;
	}

	public String getId() {
		return id;
	}

	public int doAfterBody() throws JspException {
		BodyContent bbc = getBodyContent();
		if (bbc == null) {
			sBody = "";
		} else {
			sBody = bbc.getString();
			if (sBody == null) 
				sBody = "";
			bbc.clearBody();
		} 
		// Returning SKIP_BODY evaluates the body only once.
		return SKIP_BODY;
	} 
	
	public int doEndTag() throws JspException {					 		
		if (sBody == null) { 
			sBody = "";
		} else sBody = sBody.trim();
		
		String sNumber ="";
		if (isNumber(sBody)) {	
			int lastDigit = Integer.parseInt(sBody.substring(sBody.length()-1));			
			int iNum = Integer.parseInt(sBody);
			// the last two digits decide whether the number is a "teen" (11th, 112th, ...)
			int lastTwo = Math.abs(iNum % 100);
												
			// The teen test must come first: for 113 the last digit is 3, but lastTwo is 13, so
			// the result is 113th.
			if ((lastDigit > 3) || (lastDigit == 0) || (lastTwo >=11 && lastTwo <=19)) 
				sNumber = sBody + "th" ;
			else if (lastDigit == 3) 
				sNumber = sBody + "rd" ;
			else if (lastDigit == 2)
				sNumber = sBody + "nd" ;
			else	sNumber = sBody + "st" ;							
		} else sNumber = sBody;
						
		if (id != null) {
			pageContext.setAttribute(id, sNumber, PageContext.PAGE_SCOPE);			
		} else {
			try {
				pageContext.getOut().write(sNumber);
			}
			catch (IOException e) {
				throw new JspException("IO Error: " + e.getMessage());
			}
		} 

		// Resetting stops a reused instance whose next tag has no body from printing the previous
		// value.
		sBody = null;
		return EVAL_PAGE;
	} 	

	public void release() {
		dropData();
	} 

	private void dropData() {
		id = null;
		sBody = null;	
	}
	
	private boolean isNumber(String sValue) {
		if (sValue == null) {
			return false;
		} else if (sValue.length() == 0) {
			return false;
		}
		try {
			// A sign is accepted, but values beyond the int range fail here and are output as
			// typed.
			Integer.parseInt(sValue);
		} catch (Exception exc) {
			return false;
		}
		return true;
	}
}
