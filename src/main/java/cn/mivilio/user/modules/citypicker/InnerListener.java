/*
 * Declares two callbacks: one takes a list position and a City, the other takes no arguments.
 */
package cn.mivilio.user.modules.citypicker;

import com.mivilio.domain.city.City;

public interface InnerListener {
    void dismiss(int position, City data);

    void locate();
}
