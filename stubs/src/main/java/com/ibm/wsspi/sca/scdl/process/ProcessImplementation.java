/* Stand-in for the SCA runtime's ProcessImplementation: the implementation of a component that is a business process. */
package com.ibm.wsspi.sca.scdl.process;

import com.ibm.wsspi.sca.scdl.Implementation;

public interface ProcessImplementation extends Implementation {
}
