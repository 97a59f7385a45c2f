// Stand-in for the runtime's video capture tool: this program records no video, so it holds nothing.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
