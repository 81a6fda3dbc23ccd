package app;

final class SynchronizedTask implements Runnable 
{
	private SettingsCanvas owner;


	SynchronizedTask(SettingsCanvas owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
		// Locks this task object, not the owner, so only overlapping runs of this same instance
		// are serialized.
		synchronized(this)
		{
			SettingsCanvas.processPending(owner);
		}
	}
}
