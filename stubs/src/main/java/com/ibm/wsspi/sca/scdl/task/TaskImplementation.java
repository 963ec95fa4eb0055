/* Stand-in for the SCA runtime's TaskImplementation: the implementation of a component that is a human task. */
package com.ibm.wsspi.sca.scdl.task;

import com.ibm.wsspi.sca.scdl.Implementation;

public interface TaskImplementation extends Implementation {
}
