/*
 * Full-screen help viewer that wraps its message in a ScrollableText sized to leave room for the
 * back image. paint draws the text and then the back image in the bottom-right corner. A drag
 * scrolls the text by comparing its y with the press position. A release on the back image, or key
 * code -7, calls the owner's reset. setHelpText must run before the first paint or key, since both
 * use helpText.
 */
package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class HelpCanvas extends Canvas 
{
	private MainMenu owner;
	private ScrollableText helpText;

	private int pointerDownY = 0;
	

	public HelpCanvas(final MainMenu owner) 
	{
		this.owner = owner;

		this.setFullScreenMode(true);
	}

	
	//Method for setting Text on canvas	
	public final void setHelpText(String message) 
	{
		// Messages of one character or fewer, including empty ones, show a fixed fallback text.
		if(message.length() > 1)
			this.helpText = new ScrollableText(message,this.getWidth(),this.getHeight() - GameImages.back.getHeight());
		else
			this.helpText = new ScrollableText("No Help file found",this.getWidth(),this.getHeight() - GameImages.back.getHeight());

	}
	

	//Method for painting Help text on canvas
	public final void paint(final Graphics g) 
	{
		g.setFont(AppResources.regularFont);
		g.setColor(0);
		g.fillRect(0,0,this.getWidth(),this.getHeight());
		this.helpText.paint(g);    
		g.setColor(255,255,255);
		g.setFont(AppResources.boldFont);
		g.setClip(0,0,this.getWidth(),this.getHeight());		
		g.drawImage(GameImages.back,  this.getWidth(), this.getHeight(), Graphics.RIGHT | Graphics.BOTTOM);              
		
	}

	protected final void pointerPressed(final int x,final int y) 
	{ 
		pointerDownY = y;
		this.repaint();
	}

	protected final void pointerDragged(final int x,final int y) 
	{
		// The drag is compared with the press point, not the previous drag point, so every drag
		// event scrolls another 25 px while the finger stays on one side.
		if(y > pointerDownY)
			this.helpText.handleKey(-2);
		else
		if(y < pointerDownY)
			this.helpText.handleKey(-1);
		this.repaint();
	}

	protected final void pointerReleased(final int x, final int y) 
	{
		if(x > this.getWidth() - GameImages.back.getWidth() && y > this.getHeight() - GameImages.back.getHeight())
			this.keyPressed(-7);
		this.repaint();
	}

	public final void keyPressed(final int key)
	{
         this.helpText.handleKey(key);

		if(key==-7)
			this.owner.reset();
		this.repaint();
	}
	
	
}
