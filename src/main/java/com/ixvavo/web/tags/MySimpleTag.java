/*
 * Evaluates the tag body once into a string buffer and then writes the upper-cased text to the
 * page counts times. The default is one copy, and zero or a negative count prints nothing.
 */
package com.ixvavo.web.tags;

import java.io.IOException;
import java.io.StringWriter;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * 自定义标签：
 * Simple mode
 *
 */
public class MySimpleTag extends SimpleTagSupport {

	private int counts = 1;//行数
	
	public void setCounts(int counts) {
		this.counts = counts;
	}

	public void doTag() throws JspException, IOException {
		
		JspWriter out = getJspContext().getOut();
		
		// The body runs only once, so every repeated line is the same text even if the body has
		// side effects.
		String str = invokeBody();	//取得body执行后的内容
		
		for (int i = 0; i < counts; i++) {
			
			out.println(str.toUpperCase());
		}
	}
	
	//把getJspBody()返回的可执行内容的结果以字符串形式显示出来
	protected String invokeBody() throws JspException {
		// Retrieve the body content if any
        JspFragment body = this.getJspBody();

		// With no body the buffer stays empty, so the loop prints counts empty lines.
		StringWriter sw = new StringWriter();

		try {
			if (body != null) {
				// Invoke body fragment to populate the writer
				body.invoke(sw);
			}
		} catch (IOException x) {
			throw new JspException(x);
		}

		return sw.toString();
	}
}
