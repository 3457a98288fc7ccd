// Stand-in for AndroidAutoSize's marker interface (me.jessyan.autosize.internal.CancelAdapt), which no registry
// here serves: an Activity that implements it is left out of screen adaptation.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
