// Stand-in for AndroidAutoSize (me.jessyan.autosize), written from this app's calls; not the library's code.
package me.jessyan.autosize.internal;

/** An activity implementing this keeps the system density. */
public interface CancelAdapt {
}
