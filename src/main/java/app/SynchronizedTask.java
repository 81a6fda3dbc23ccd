/*
 * Runnable that loads language data for a splash screen, holding its own lock while it runs.
 */
package app;

final class SynchronizedTask implements Runnable 
{
	private SplashScreen owner;


	SynchronizedTask(SplashScreen owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
		synchronized(this)
		{
			SplashScreen.loadLanguageData(owner);
		}
	}
}
