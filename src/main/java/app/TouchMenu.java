package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Has two modes: text labels drawn over item images, and a row of image buttons. The selection is
 * recomputed in paint from the last pointer position.
 */
public final class TouchMenu
{
	private String[] labels;

	private Image[] buttons;
	private Image   headerImage;

	private Image highlightImage;
	private Image normalImage;

	public int selectedIndex;

	private int pointerX;
	private int pointerY;

	private int menuTop      = 0;
	private int itemSpacing  = 0;
	private int viewBottom   = 0;
	private int left         = 0;
	private int width;
	private int headerX;
	private int headerY;

	private int buttonsStartX;
	private boolean imageMode = false;
	private String title = "Bird Rescue";

	public TouchMenu()
	{
	}

	/**
	 * The game's menu: no title and no buttons, over the whole canvas, so paint leaves the board
	 * as it is.
	 */
	public TouchMenu(GameCanvas game)
	{
		this.title = "";
		this.buttons = new Image[0];
		this.imageMode = true;
		this.width = game.getWidth();
		this.viewBottom = game.getHeight();
	}

	//Initializes a text menu drawn over item images
	public final void setLabels( String[] labels, Image highlightImage,Image normalImage, int topMargin, int width,int bottomMargin, int viewHeight) 
	{
		this.labels = labels;
		this.highlightImage = highlightImage;
		this.normalImage = normalImage;
		this.menuTop = 0;
		this.viewBottom = viewHeight;
		this.left = 0;
		this.imageMode = false;
		// --- Calculate the top y-coordinate of the menu
		// so that the menu-items are centered vertically 
		this.itemSpacing = this.normalImage.getHeight() + 5;
		final int middle = ( this.viewBottom - this.menuTop ) / 2;
		final int offsetFromMiddle = ( labels.length * this.itemSpacing ) / 2;
		final int top = middle - offsetFromMiddle;
		// If the items cannot fit, top is negative and menuTop stays at 0.
		if ( top >= this.menuTop ) 
		{
			this.menuTop = top;
		}

		this.width = width;
		this.selectedIndex = -1;
		// The pointer starts off-screen, so nothing is highlighted until the first touch.
		this.pointerX = -50;
		this.pointerY = -50;
	}

	//initializing a menu with image buttons
	public final void setImageButtons(Image head,Image[] menuButtons, int topMargin, int width,int bottomMargin, int viewHeight) 
	{

		this.buttons = menuButtons;
		this.headerImage = head;
		this.menuTop = 0;
		this.viewBottom = viewHeight;
		this.left = 0;

		this.imageMode = true;

		// Buttons are placed left to right, itemSpacing apart, and itemSpacing comes from the
		// button height.
		this.itemSpacing = this.buttons[0].getHeight() + 10;
		// Centers the row. Width 240 with three 50 px buttons gives 120 - 80 - 5 = 35.
		this.buttonsStartX = (width/2) - ((menuButtons.length*this.buttons[0].getWidth()) + 10)/2 - 5 ;
		
		if(this.headerImage != null)
		{
			// The header is centered on the view. Buttons are later centered on the header's
			// bottom edge.
			this.headerY = (viewHeight/2) - this.headerImage.getHeight()/2;
			this.headerX = (width-left)/2 - this.headerImage.getWidth()/2;
		 }
		
		this.width = width;


		// As in setLabels, the pointer starts off-screen, so a touch from an earlier menu selects
		// nothing.
		this.selectedIndex = -1;
		this.pointerX = -50;
		this.pointerY = -50;
	}



	//Paints the title bar and the menu
	public final void paint(Graphics graph)
	{
		
		try
		{
			 if (this.title.length() > 0) 
			 {
				 // The title bar is drawn before the clip is set below, so the menu clip does not
				 // cut it off.
				 graph.setFont(AppResources.boldFont);
				 graph.setColor(AppResources.themeColor);
				 graph.fillRect(0,0,this.width,AppResources.boldFontAlt.getHeight()+2);
				 graph.setColor(255,255,255 );
				 graph.setFont(AppResources.boldFontAlt);
				 graph.setColor(0xFFFFFF);
					graph.drawString( this.title, this.width/2 - AppResources.boldFontAlt.stringWidth( this.title )/ 2, 0, Graphics.TOP | Graphics.LEFT );
						graph.setFont(AppResources.regularFont);
			 }
			// The clip is left in place after painting. Callers drawing afterwards reset it.
			graph.setClip(this.left, this.menuTop, width, this.viewBottom - this.menuTop );
			// The selection is cleared on every paint, so selectedIndex reflects the pointer only
			// as of the last paint call.
			this.selectedIndex = -1;
			if(!this.imageMode)
			{
			for(int i = 0; i < this.labels.length; i++)
			{
				// --- If the pointer is inside a rectangle that lies
				// where the item is drawn
				if ( this.pointerX > (this.left + width)/2 - this.highlightImage.getWidth()/2 && 
					 this.pointerX < ((this.left + width)/2 - this.highlightImage.getWidth()/2 + this.highlightImage.getWidth()) &&
					 this.pointerY > this.menuTop + this.itemSpacing * i && 
					 this.pointerY < this.menuTop + this.itemSpacing * i + this.highlightImage.getHeight()
					) 
				{

					// --- Change the currently selected index
					// and draw the selected item, heavier
					this.selectedIndex = i;

					graph.drawImage(this.highlightImage,(this.left + width)/2 - this.highlightImage.getWidth()/2,this.menuTop + this.itemSpacing * i,Graphics.TOP | Graphics.LEFT);

					graph.setColor( 0x000000 );
					graph.setFont(AppResources.boldFontAlt);

					graph.drawString( this.labels[i], (this.left + width)/2 - AppResources.boldFontAlt.stringWidth(this.labels[i])/2,
						this.menuTop+ this.itemSpacing * i + (this.highlightImage.getHeight() /2 - AppResources.boldFontAlt.getHeight() /2),Graphics.TOP | Graphics.LEFT );

				} 
				else
				{
					graph.drawImage(this.normalImage,(this.left + width)/2 - this.normalImage.getWidth()/2, this.menuTop + this.itemSpacing * i, Graphics.TOP | Graphics.LEFT );

					graph.setFont(AppResources.regularFontAlt);
					graph.setColor( 0xFFFF00 );
					graph.drawString( this.labels[i], (this.left + width)/2 - AppResources.regularFontAlt.stringWidth(this.labels[i])/2,
							this.menuTop+ this.itemSpacing * i + (this.normalImage.getHeight()/2 - AppResources.regularFontAlt.getHeight()/2),Graphics.TOP | Graphics.LEFT );

				}
			}

			}
			else
			if(this.imageMode)
			{
				if(this.headerImage !=null)
				{
					
					graph.drawImage(this.headerImage,this.headerX,this.headerY,Graphics.TOP | Graphics.LEFT );
					for(int i = 0; i < this.buttons.length; i++)
					{
						// The hit test uses strict inequalities, so a touch exactly on an edge
						// selects nothing.
						if ( (this.pointerX > (this.buttonsStartX + ( this.itemSpacing * i ))) && 
								 this.pointerX < (this.buttonsStartX + ( this.itemSpacing * i ) + this.buttons[i].getWidth()) &&
								 this.pointerY > (this.headerY+this.headerImage.getHeight()) - (this.buttons[i].getHeight()/2) &&
								 this.pointerY < (this.headerY+this.headerImage.getHeight()) + (this.buttons[i].getHeight()/2)
								) 
						{

							// --- Change the currently selected index
							this.selectedIndex = i;

						}
						graph.drawImage(this.buttons[i], this.buttonsStartX + ( this.itemSpacing * i ),(this.headerY+this.headerImage.getHeight()) - (this.buttons[i].getHeight()/2),Graphics.TOP | Graphics.LEFT );
					}
				}
				else
				{					
					// Without a header, buttons sit at the vertical middle of the menu area.
					for(int i = 0; i < this.buttons.length; i++)
					{
						if ( (this.pointerX > (this.buttonsStartX + ( this.itemSpacing * i ))) && 
								 this.pointerX < (this.buttonsStartX + ( this.itemSpacing * i ) + this.buttons[i].getWidth()) &&
								 this.pointerY > (this.menuTop + this.viewBottom)/2 &&
								 this.pointerY < (this.menuTop + this.viewBottom)/2 + this.buttons[i].getHeight()
								) 
						{

							// --- Change the currently selected index
							this.selectedIndex = i;

						}
						graph.drawImage(this.buttons[i], this.buttonsStartX + ( this.itemSpacing * i ),(this.menuTop + this.viewBottom)/2 , Graphics.TOP | Graphics.LEFT );
					}					
				}
			}
		}
		catch(Exception e)
		{
		  // Any exception abandons the rest of the frame. The pointer and selection keep their
		  // last values.
		  System.out.println("Error in CustomTouchCanvas paint()........");
			e.printStackTrace();
		}
	}




	// --- Notifies the menu of pointer press ---
	public final void pressPointer(int x, int y) 
	{
		// Only records the position. Nothing is selected until the next paint.
		this.pointerX = x;
		this.pointerY = y;
	}
	// --- Notifies the menu of pointer movement ---
	public final void dragPointer(int x, int y)
	{
		this.pointerX = x;
		this.pointerY = y;
	}




}
