// Stand-in for the INTSIG ID-card scanner's ResultData. The stand-in scanner gives an empty one: it
// recognises nothing.
package com.intsig.idcardscan.sdk;

import java.io.Serializable;

public class ResultData implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
