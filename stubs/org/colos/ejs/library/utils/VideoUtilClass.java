// Stand-in for the simulation library (see README): the video recorder of a simulation, a plain
// holder.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
