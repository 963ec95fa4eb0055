/* Stand-in for the component-test runtime's ScopeUtils: creates test scopes, modules and component stubs. */
package com.ibm.wbit.comptest.common.tc.utils;

import com.ibm.wbit.comptest.common.tc.models.scope.ComponentStub;
import com.ibm.wbit.comptest.common.tc.models.scope.TestModule;
import com.ibm.wbit.comptest.common.tc.models.scope.TestScope;

public class ScopeUtils {

	public static TestScope createTestScope() {
		return new TestScope();
	}

	public static TestModule createTestModule() {
		return new TestModule();
	}

	public static ComponentStub createComponentStub() {
		return new ComponentStub();
	}
}
