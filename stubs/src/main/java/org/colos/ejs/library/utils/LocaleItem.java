// Stand-in for the runtime's LocaleItem: a language a page or a view can be shown in, or the default one.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

public class LocaleItem {
  private static final String DEFAULT = "_default_";
  private final String code;

  private LocaleItem(String code) { this.code = code; }

  /** "_default_" gives the default item, a language code ("es", "es_ES") its item, anything else null. */
  public static LocaleItem getLocaleItem(String code) {
    if (DEFAULT.equals(code)) return new LocaleItem(code);
    String language = Locale.forLanguageTag(code.replace('_', '-')).getLanguage();
    return Arrays.asList(Locale.getISOLanguages()).contains(language) ? new LocaleItem(code) : null;
  }

  public boolean isDefaultItem() { return DEFAULT.equals(code); }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleItem && code.equals(((LocaleItem) other).code);
  }

  @Override
  public int hashCode() { return code.hashCode(); }
}
