/*
 * Holds program-wide fonts and display strings as static fields. Constructing an instance fills
 * the string fields through Localization lookups by dotted key, so readers see null until then,
 * except the two rate-it messages, which start with English text. Each construction builds new
 * arrays and replaces the old ones instead of changing them in place. Labels shown during play get
 * a trailing colon and space appended here.
 */
package app;

import javax.microedition.lcdui.Font;

import unnamed.Localization;

/**
 * Shared fonts and localized strings used throughout the program.
 */
public final class AppResources 
{    
	
	/**
	 * Fill color of the title bar and the menu screens, also handed to the ad bands.
	 */
	public static int themeColor = 0x006699;
	

	// Fonts
	
	public static final Font regularFont = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_PLAIN,Font.SIZE_SMALL);
	public static final Font boldFont = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_SMALL);

	/**
	 * Requested with the same face, style and size as regularFont and boldFont, so on a given
	 * device they measure the same.
	 */
	public static final Font regularFontAlt = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_PLAIN,Font.SIZE_SMALL);
	public static final Font boldFontAlt = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_SMALL);
	
	static
	{
		Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_PLAIN,Font.SIZE_LARGE);
	}
	public static final Font largeBoldFont = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_LARGE);

	/**
	 * English text used until the constructor runs; the constructor overwrites both.
	 */
	public static String rateItMsg1 = "Rate it in the store, ";
	public static String rateItMsg2 = "or suggest to make it better.";

	// High Score Array
	public static String[] headingMenuItems;

	public static String headingName,headingScore,headingCountry;

	// Language Array
	public static String[] languageNames;

	// Main Menu Array
	public static String[] mainMenuItems;  

	// Setting Menu Array
	public static String[] settingMenuItems;  

	public static String submitScoreText; 
	public static String pausedText; 
	public static String gameOverText,levelCompleteText; 

	public static String scoreLabel, levelLabel, rowLeftLabel,helpPrefix; 
	
	
	//Loads the localized strings
	public AppResources() 
	{
		AppResources.rateItMsg1 = Localization.get("Alert.rateItMsg1");
		AppResources.rateItMsg2 = Localization.get("Alert.rateItMsg2");

		// --- SETTING MENU	
		AppResources.settingMenuItems = new String[3];
		// Three entries: index 0 language, index 1 about, index 2 help.
		AppResources.settingMenuItems[0] = Localization.get("Setting Menu.Language");
		AppResources.settingMenuItems[1] = Localization.get("Option Menu.About");
		AppResources.settingMenuItems[2] = Localization.get("Option Menu.Help");			

		// --- LANGUAGE
		languageNames = new String[6];
		// Six names whose indices 0 to 5 follow this fixed order: English, French, German,
		// Portuguese, Russian, Spanish.
		languageNames[0] = Localization.get("Language.English");
		languageNames[1] = Localization.get("Language.French");
		languageNames[2] = Localization.get("Language.German");
		languageNames[3] = Localization.get("Language.Portuguese");
		languageNames[4] = Localization.get("Language.Russian");
		languageNames[5] = Localization.get("Language.Spanish");
		
		// --- MAINMENU
		
		AppResources.mainMenuItems = new String[5];
		// Five entries, from Play at index 0 to Exit at index 4.
		mainMenuItems[0] = Localization.get("Main Menu.Play");
		mainMenuItems[1] = Localization.get("Main Menu.Score");
		mainMenuItems[2] = Localization.get("Main Menu.More_Apps");
		mainMenuItems[3] = Localization.get("Main Menu.Option");
		mainMenuItems[4] = Localization.get("Main Menu.Exit");

		AppResources.gameOverText = Localization.get("Alert.Gameover");
		Localization.get("Alert.Game_Complete");
		AppResources.levelCompleteText = Localization.get("Alert.Level_Complete");

		// --- Ingame Label
		levelLabel = Localization.get("Game Menu.Level")+": ";
		// The ": " suffix lets a number be appended directly, so a score of 120 is drawn as the
		// Score label followed by 120 with no extra formatting.
		scoreLabel = Localization.get("Game Menu.Score")+": ";
		rowLeftLabel = Localization.get("Game Menu.Row_Left")+": ";
		AppResources.submitScoreText = Localization.get("Alert.Submit_Score");
		AppResources.pausedText = Localization.get("Option Menu.Paused");

		

		// Four headings: local scores first, then the top scores for today, month and year.
		headingMenuItems = new String[4];
		headingMenuItems[0] = Localization.get("Heading Menu.Local_Scores");
		headingMenuItems[1] = Localization.get("Heading Menu.Today_Top_Scores");
		headingMenuItems[2] = Localization.get("Heading Menu.Month_Top_Scores");
		headingMenuItems[3] = Localization.get("Heading Menu.Year_Top_Scores");

		// Column headings for the name, score and country of each score row.
		headingName = Localization.get("Heading Menu.Name");
		headingScore = Localization.get("Heading Menu.Score");
		headingCountry = Localization.get("Heading Menu.Country");
		
		Localization.get("Game Menu.Main_Menu");
		

		// --- Help String
		

		helpPrefix = " >      >     "+Localization.get("Help")+" >     "+" >     "+" >     ";

		// Printed after the last lookup, so seeing it in the console means every field above has
		// been assigned.
		System.out.println("...............STRING LOADED.................");

	}
}
