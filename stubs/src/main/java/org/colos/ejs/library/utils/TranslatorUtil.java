// Stand-in for the runtime's translation tool: this program ships no translations, so it holds nothing.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
