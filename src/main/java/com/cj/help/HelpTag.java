package com.cj.help;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Help Tag<br>
 * Creates a span tag with a title<br>
 * <br>
 * <br>
 * Options:
 * <br>
 * className, style, cond, explain<br>
 * <br>
 * 
 */

public class HelpTag extends BodyTagSupport 
{
	private static final String DEF_STYLE = "border-bottom: 1px dotted #333;cursor:help;font-size:14px;";
	private String explain = null;
	private boolean cond = true;
	private String style = null;
	private String className = null;
	private String sBody = null;

	public void setClassName(String className)
	{
		this.className = className;
	}

	public String getClassName()
	{
		return className;
	}

	public void setStyle(String style) 
	{
		this.style = style;
	}

	public String getStyle() 
	{
		return style;
	}

	public void setCond(boolean cond) 
	{
		this.cond = cond;
	}

	public boolean getCond() 
	{
		return cond;
	}

	public void setExplain(String explain) 
	{
		this.explain = explain;
	}

	public String getExplain() 
	{
		return explain;
	}
	
    public int doAfterBody() throws JspException 
    {
    	BodyContent bodyContent = getBodyContent();

    	if ( bodyContent == null ) 
    	{
    		sBody = "";
    	}
    	else 
    	{
    		sBody = bodyContent.getString();
    		bodyContent.clearBody();
    	}

    	sBody = sBody.trim();
    	// The body is evaluated once; the trimmed text is emitted later in doEndTag inside the
    	// span.
    	return ( SKIP_BODY );
    }

	public int doEndTag() throws JspException
	{
		StringBuffer buffer = new StringBuffer("");
		
		// Default style applies only when neither class nor style was given; kept local so
		// the attribute stays as set.
		String style = this.style;
		if(className == null && style == null)
			style = DEF_STYLE;

		// Out
		buffer.append("<span");	
		
		// If not true - no new layout
		if(cond == true)
		{
			if(className != null)
				buffer.append(" class=\"" + className + "\"");
			
			if(style != null)
				buffer.append(" style=\"" + style + "\"");
				
			buffer.append(" title=\"");
			
			if(explain != null)
				buffer.append(explain);
			
			buffer.append("\"");
		}

		buffer.append(">");

		// Body is never read when the tag has no body content
		if(sBody != null)
			buffer.append(sBody);
		buffer.append("</span>");

		try
		{
			pageContext.getOut().write(buffer.toString());
		}
		catch (Exception ex)
		{
			throw new JspException("HelpTag: could not write data");
		}

		// A reused tag may get no setter calls again, so only the body is dropped here;
		// release() resets the rest.
		sBody = null;
		return EVAL_PAGE;
	}

	public void release()
	{
		dropData();
	}

	private void dropData()
	{
		explain = null;
		cond = true;
		sBody = null;
		style = null;
		className = null;
	}
}
