/*
 * Entry point: the constructor shows a splash screen at once. startApp hands this MIDlet to
 * AppLauncher, configures it with fixed numbers and starts it, printing any exception. showScreen
 * makes any Displayable current, and destroyApp reports the end through notifyDestroyed.
 */
package app;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.AppLauncher;

public class StartMidlet extends MIDlet
{
  public Display display;

  private SplashScreen page;
  public StartMidlet()
  { 
	 System.gc();
	 page = new SplashScreen(this);
	 System.out.println("Welcome pageeeeeeeee="+page);
	  display = Display.getDisplay(this);
	  showScreen(page);
  }


 public void startApp()
 {
	  try{
		  System.gc();
		  
		  new AppLauncher(this);
		  AppLauncher.configure(240, 320,2,300);
		  AppLauncher.start();
	  }catch (Exception e) {
		  e.printStackTrace();
	}
  }

  public void pauseApp() {}

  public void destroyApp(boolean unconditional)
  {
	  try{
		  System.gc();
		  
		  notifyDestroyed();
	  }catch (Exception e) {
		// ignored
	}
  }
  
  public final void showScreen(Displayable d)
  {
	  display.setCurrent(d);
  }
  

}
