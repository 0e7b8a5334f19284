/*
 * Classic body-tag handler that prints its buffered body upper-cased to the enclosing writer and
 * asks the container to evaluate the body again while counts stays positive.
 */
package com.ixvavo.web.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * 自定义标签：
 * Classic mode
 *
 */
public class ToUpperCaseTag extends BodyTagSupport {

	private static final long serialVersionUID = -290384034358604474L;
	
	private int counts = 1;//输出次数

	public void setCounts(int counts) {
		this.counts = counts;
	}
	
	public int doAfterBody() throws JspException {

		if (counts > 0) {

			String bodyString = getBodyContent().getString();

			try {
				if (bodyString != null) {
					JspWriter out = getPreviousOut();
					out.print(bodyString.toUpperCase());
				}

				// Clearing is needed because otherwise the next evaluation appends to this text
				// and earlier output would be printed again.
				bodyContent.clearBody();

			} catch (IOException e) {
				throw new JspException(e);
			}

			counts--;

			// With counts=2 the body is evaluated three times and printed twice. The third call
			// reaches SKIP_BODY.
			return EVAL_BODY_AGAIN;

		} else {

			// Resets to the default so a reused handler instance does not start at zero.
			counts = 1;

			return SKIP_BODY;
		}
	}
}
