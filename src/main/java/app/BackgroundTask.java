package app;

final class BackgroundTask implements Runnable 
{
	private final String message;
	private MenuCanvas owner;

	BackgroundTask(MenuCanvas owner,String message) 
	{
		this.owner = owner;
		this.message = message;
	}

	/**
	 * Runs MenuCanvas.showMessage with the owner and message fixed at construction.
	 */
	public final void run() 
	{
		MenuCanvas.showMessage(owner, this.message );
	}
}
