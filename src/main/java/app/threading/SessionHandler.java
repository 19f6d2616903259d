/*
 * Declares the signatures of a session handler; no behaviour is defined here.
 */
package app.threading;

import a5.j_2;

import java.util.Set;

public interface SessionHandler {
    void attach(j_2 clientRequest, Set set);

    Set getItems();

    void reset();

    void setToken(String str);

    boolean isReady();

    int getCount();
}
