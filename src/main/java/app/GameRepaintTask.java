/*
 * Timer task that refreshes the main menu's ads and then repaints the menu.
 */
package app;

import java.util.TimerTask;

final class GameRepaintTask extends TimerTask 
{
	
	private MainMenu owner;
	
    public GameRepaintTask(final MainMenu owner) 
    {
        this.owner = owner;
    }
    
    public final void run()
    {
    	this.owner.refreshAds();
        owner.repaint();
    }
}
