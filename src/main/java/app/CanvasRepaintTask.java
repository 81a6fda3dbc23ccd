/*
 * Timer task that advances the game canvas one tick and then repaints it.
 */
package app;

import java.util.TimerTask;

final class CanvasRepaintTask extends TimerTask 
{
	private GameCanvas owner;

	public CanvasRepaintTask(final GameCanvas owner) 
	{
		this.owner = owner;
	}

	public final void run() 
	{
		owner.tick();

		owner.repaint();
	}
}
