package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

/**
 * Holds the strings of one language, read from the jar's /lang/&lt;code&gt;.txt: UTF-8, one
 * "Section.Key=text" line a key, split at the first '='.
 */
public final class Localization {

    /**
     * In the order of AppResources.languageNames: English, French, German, Portuguese, Russian,
     * Spanish.
     */
    private static final String[] files = { "en", "fr", "de", "pt", "ru", "es" };

    private static final Hashtable strings = new Hashtable();

    /**
     * Replaces the loaded strings with those of the language at this index.
     */
    public static synchronized void load(int language) {
        strings.clear();
        try {
            InputStream in = Localization.class.getResourceAsStream("/lang/" + files[language] + ".txt");
            InputStreamReader reader = new InputStreamReader(in, "UTF-8");
            StringBuffer line = new StringBuffer();
            int c;
            while ((c = reader.read()) != -1) {
                if (c == '\n') {
                    put(line.toString());
                    line.setLength(0);
                } else if (c != '\r') {
                    line.append((char) c);
                }
            }
            put(line.toString());
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void put(String line) {
        int split = line.indexOf('=');
        if (split > 0) {
            strings.put(line.substring(0, split), line.substring(split + 1));
        }
    }

    /**
     * A key the language file lacks is answered with the key itself.
     */
    public static synchronized String get(String key) {
        String text = (String) strings.get(key);
        return text == null ? key : text;
    }
}
