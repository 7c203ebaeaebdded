package vg;

import bg.o_2;

import gg.d_2;

import app.refcount.x_2;
import app.refcount.y_2;
import app.refcount.z_2;

/**
 * Abstract subclass of o_2. Its c0 passes this object, or a replacement chosen by b0, through z_2
 * and xg.a_2.m.
 */
public abstract class a_2 extends o_2 {
    private a_2 b0() {
        // For a y_2, c0 works with an x_2 built from d() and passed through xg.a_2.o; any other
        // object is used as is.
        if (this instanceof y_2) {
            return xg.a_2.o(new x_2(((y_2) this).d()));
        }
        return this;
    }

    public abstract void a0(d_2 p0);

    public o_2 c0() {
        return xg.a_2.m(new z_2(b0()));
    }
}
