// Stand-in for the Helpshift SDK (MetadataCallable): callback type the project implements (no methods called).
package com.helpshift.support;

public interface MetadataCallable {
}
