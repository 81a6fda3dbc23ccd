/*
 * Word-wraps a message to the given width and draws it in a box with a scroll thumb on the right,
 * scrolling 25 px per key step. The constructor does all layout once: it wraps the text, takes
 * content height as line count times font height plus 2, and sizes the thumb. thumbY and
 * scrollOffset are static, so all instances share one scroll position, and each construction
 * resets it to the top.
 */
package app;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

final class ScrollableText 
{
	private int width;
	private int height;
	private int thumbWidth  = 4;
	private int thumbHeight = 0;
	public static int thumbY  = 0;
	private int border = 1;   

	private int margin = 1;
	private int textWidth = 0;
	private int viewHeight = 0;
	public static int scrollOffset = 0;
	private int contentHeight = 0;
	private int offsetBase = 0;
	private String[] lines = null;
	private int lineSpacing = 2;
	private Font font;


	public ScrollableText(String msg,int width, int height )
	{

		this.width = width;
		this.height  = height;
		
		font = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_PLAIN,Font.SIZE_SMALL);
		
		this.border = 0;  
		this.offsetBase = 0;
		this.textWidth = width - 5;
		// For example, a 300 px height with a 13 px font leaves a 274 px text area.
		this.viewHeight = height - (font.getHeight() << 1 );

		try 
		{
			this.lines =wrapText(msg,this.font,this.textWidth);
			this.contentHeight = this.lines.length
			* (this.lineSpacing + this.font.getHeight());

			// The thumb scales with view/content. With a 200 px view and 400 px of content it is
			// 100 px tall. An empty message gives zero contentHeight, which divides as 1.
			this.thumbHeight = Math.min(this.viewHeight,this.viewHeight* this.viewHeight/ Math.max(1, this.contentHeight));

			this.thumbY = 0;
			this.scrollOffset = 0;
		} 
		catch (final Exception cms)
		{
			System.out.println("Exception in SetText = "+cms);
		}

	}


	/**
	 * Clamps the offset to 0 through contentHeight minus viewHeight (0 when the content fits),
	 * then maps it onto the thumb track. For example, content 400, view 200 and offset 100 give a
	 * thumbY of 50.
	 */
	private void scrollBy( int pixels) 
	{
		this.scrollOffset += pixels;

		if (this.scrollOffset < 0) 
		{
			this.scrollOffset = 0;
		} 
		else if (this.scrollOffset > this.contentHeight - this.viewHeight) 
		{
			this.scrollOffset = Math.max( 0,this.contentHeight - this.viewHeight );
		}
		this.thumbY = this.viewHeight * this.scrollOffset/ Math.max(1, this.contentHeight);
	}



	/**
	 * Splits on single spaces and fills lines greedily. A word joins the current line if the width
	 * so far plus a space plus the word fits; otherwise the line is emitted and the word starts a
	 * new one. A word wider than the limit still gets its own line, unbroken. Runs of spaces give
	 * empty words, and each one adds a separating space.
	 */
	private static String[] wrapText(String text, Font font, int width) 
	{
		final Vector wrappedLines = new Vector();

		StringBuffer line = new StringBuffer();
		int lineStart = 0;
		int nextBreak = text.indexOf(' ');
		if (nextBreak == -1) 
		{
			nextBreak = text.length();
		}
		int lineWidth = 0;
		int wordWidth = 0;
		final int spaceWidth = font.stringWidth( " " );
		String word = null;

		while (nextBreak != -1) 
		{
			word = text.substring(lineStart, nextBreak);
			wordWidth = font.stringWidth(word);
			// A ">" token forces a line break


			if ( word.equals(">") ) 
			{
				// The marker becomes an empty word, the current line is emitted even when empty,
				// and nextBreak moves 3 further. For "a > bcd e" the characters "bcd" after the
				// marker's space are skipped.
				word = text.substring(lineStart + 1, nextBreak);
				nextBreak = nextBreak + 3;
				wrappedLines.addElement(line.toString());
				line.delete(0, line.length());
				line.setLength(0);
				lineWidth = 0;
			}
			

			lineWidth += wordWidth;

			if (line.length() > 0) 
			{
				lineWidth += spaceWidth;
			}

			if (line.length() > 0 && lineWidth > width) 
			{
				wrappedLines.addElement(line.toString());
				line.setLength(0);
				line.append(word);
				lineWidth = wordWidth;
			}
			else 
			{
				if (line.length() > 0) 
				{
					line.append(' ');
				}
				line.append(word);
			}

			// The final word has been handled, so stop before indexOf searches past the end. A marker
			// near the end can have moved nextBreak beyond it.
			if (nextBreak >= text.length()) 
			{
				break;
			}

			lineStart = nextBreak + 1;

			nextBreak = text.indexOf(' ', lineStart);
			if (nextBreak == -1) 
			{
				nextBreak = text.length();
			}
		}
		if (line.length() > 0) 
		{
			wrappedLines.addElement(line.toString());
		}

		final String[] complete = new String[wrappedLines.size()];
		wrappedLines.copyInto(complete);
		return complete;
	}




	public final void paint( Graphics g ) 
	{
		//Paint the background
		g.setColor( 0xCC9900 );
		g.fillRect( 0, 0, this.width, this.height);        
		g.setColor( 0 );
		g.fillRect( this.border,this.border,this.width- 2 * this.border,this.height- 2 * this.border);

		// Draw the text paragraph
		g.setColor( 255, 255, 255);
		g.setFont(font );      
		g.translate( this.border + this.margin, this.border + this.margin );
		// Lines are drawn at i times (font height plus 2) minus scrollOffset, and this clip hides
		// whatever falls outside the text area.
		g.setClip( 0, 0, this.textWidth + 5,	this.viewHeight );
		//Paint text paragraph line by line
		if( this.lines != null ) 
		{
			for( int i = 0; i < this.lines.length; i++ ) 
			{
				g.drawString( this.lines[i], 0, i* ( this.font.getHeight() + this.lineSpacing ) - this.scrollOffset,Graphics.TOP | Graphics.LEFT);
			}
		}

		g.setClip( 0, 0,this.width,this.height);
		//Paint the thumb
		g.setColor( 0x3090C7);
		g.fillRect(this.textWidth + 5,this.thumbY,this.thumbWidth,this.thumbHeight );
		// Undoes the translate above, so the caller's Graphics origin is unchanged afterwards.
		g.translate( -( this.border + this.margin ),- ( this.border + this.margin ));
	}


	protected final void handleKey( int keyCode ) 
	{
		// Any other key code leaves the scroll position unchanged.
		switch ( keyCode ) 
		{
		// -2 scrolls down, -1 scrolls up
		case -2 :
			this.scrollBy(25);
			break;
		case -1 :
			this.scrollBy(-25);
			break;
		}
	}

}
