/*
 * Checks the HTML that HelpTag writes by driving one shared tag instance through a mocked JSP
 * lifecycle in run and comparing the response text with expected span markup. Attributes set on
 * the tag persist across runs until release is called.
 */
package com.cj.help;

import static org.junit.Assert.assertEquals;

import javax.servlet.jsp.tagext.Tag;

import org.junit.Test;
import org.springframework.mock.web.MockBodyContent;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;

public class HelpTagTest
{
	/**
	 * Expected style when neither className nor style is set.
	 */
	private static final String DEF = "style=\"border-bottom: 1px dotted #333;cursor:help;font-size:14px;\"";
	private final HelpTag tag = new HelpTag();

	// Drives the tag as a JSP container does; a null body means the tag has none.
	private String run(String body) throws Exception
	{
		MockPageContext pageContext = new MockPageContext();
		MockHttpServletResponse response = (MockHttpServletResponse) pageContext.getResponse();
		tag.setPageContext(pageContext);
		tag.doStartTag();
		if(body != null)
		{
			tag.setBodyContent(new MockBodyContent(body, response));
			tag.doAfterBody();
		}
		// Each run also checks that doEndTag lets the rest of the page continue.
		assertEquals(Tag.EVAL_PAGE, tag.doEndTag());
		// Flushing moves buffered output into the mock response before its text is read.
		pageContext.getOut().flush();
		return response.getContentAsString();
	}

	@Test
	public void explainGivesTitleDefaultStyleAndTrimmedBody() throws Exception
	{
		tag.setExplain("Annual rate");
		// The body "  APR \n" comes out as "APR", so surrounding whitespace is trimmed.
		assertEquals("<span " + DEF + " title=\"Annual rate\">APR</span>", run("  APR \n"));
	}

	@Test
	public void classNameOrStyleReplacesDefaultStyle() throws Exception
	{
		tag.setClassName("tip");
		tag.setExplain("x");
		assertEquals("<span class=\"tip\" title=\"x\">a</span>", run("a"));
		// Release also clears explain, which is why the next span has an empty title.
		tag.release();
		tag.setStyle("color:red");
		assertEquals("<span style=\"color:red\" title=\"\">b</span>", run("b"));
	}

	@Test
	public void condFalseWritesBareSpan() throws Exception
	{
		tag.setCond(false);
		tag.setExplain("x");
		tag.setClassName("tip");
		// With cond false, explain and className are both ignored.
		assertEquals("<span>a</span>", run("a"));
	}

	@Test
	public void noBodyGivesEmptySpan() throws Exception
	{
		tag.setExplain("x");
		assertEquals("<span " + DEF + " title=\"x\"></span>", run(null));
	}

	@Test
	public void reusedInstanceKeepsAttributes() throws Exception
	{
		tag.setExplain("x");
		run("a");
		// The earlier run leaves explain as "x" for this one.
		assertEquals("<span " + DEF + " title=\"x\">b</span>", run("b"));
		tag.setClassName("tip");
		assertEquals("<span class=\"tip\" title=\"x\">c</span>", run("c"));
	}
}
