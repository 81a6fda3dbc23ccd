package app;

final class BackgroundTask implements Runnable 
{
	private final String message;
	private HelpCanvas owner;

	BackgroundTask(HelpCanvas owner,String message) 
	{
		this.owner = owner;
		this.message = message;
	}

	/**
	 * Runs HelpCanvas.setHelpText with the owner and message fixed at construction.
	 */
	public final void run() 
	{
		owner.setHelpText(this.message);
	}
}
