/* Stand-in for the SCA runtime's Implementation: what a bus or module component is implemented by (a module, java, a process or a human task). */
package com.ibm.wsspi.sca.scdl;

public interface Implementation {
}
