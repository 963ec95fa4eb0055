package com.ibm.wbit.comptest.automation.testresult;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * @generated
 */
public final class SeverityType extends AbstractEnumerator
{

    /**
	 * The '<em><b>PASS</b></em>' literal object.
	 * <!-- begin-model-doc -->
	 * TODO: test
	 * <!-- end-model-doc -->
	 * @generated
     * @ordered
	 */
    public static final int PASS = 0;

    /**
	 * The '<em><b>FAIL</b></em>' literal object.
	 * <!-- begin-model-doc -->
	 * TODO: test
	 * <!-- end-model-doc -->
	 * @generated
     * @ordered
	 */
    public static final int FAIL = 1;

    /**
	 * The '<em><b>ERROR</b></em>' literal object.
	 * <!-- begin-model-doc -->
	 * TODO: test
	 * <!-- end-model-doc -->
	 * @generated
     * @ordered
	 */
    public static final int ERROR = 2;

    /**
	 * The '<em><b>WARNING</b></em>' literal object.
	 * <!-- begin-model-doc -->
	 * TODO: test
	 * <!-- end-model-doc -->
	 * @generated
     * @ordered
	 */
    public static final int WARNING = 3;

    /**
	 * The '<em><b>PASS</b></em>' literal value.
	 * <!-- begin-model-doc -->
	 * TODO: test
	 * <!-- end-model-doc -->
	 * @generated
	 * @ordered
	 */
    public static final SeverityType PASS_LITERAL = new SeverityType(PASS, "pass",
                                                                      "pass");

    /**
	 * The '<em><b>FAIL</b></em>' literal value.
	 * <!-- begin-model-doc -->
	 * TODO: test
	 * <!-- end-model-doc -->
	 * @generated
	 * @ordered
	 */
    public static final SeverityType FAIL_LITERAL = new SeverityType(FAIL, "fail",
                                                                      "fail");

    /**
	 * The '<em><b>ERROR</b></em>' literal value.
	 * <!-- begin-model-doc -->
	 * TODO: test
	 * <!-- end-model-doc -->
	 * @generated
	 * @ordered
	 */
    public static final SeverityType ERROR_LITERAL = new SeverityType(ERROR, "error",
                                                                       "error");

    /**
	 * The '<em><b>WARNING</b></em>' literal value.
	 * <!-- begin-model-doc -->
	 * TODO: test
	 * <!-- end-model-doc -->
	 * @generated
	 * @ordered
	 */
    public static final SeverityType WARNING_LITERAL = new SeverityType(WARNING, "warning",
                                                                         "warning");

    /**
	 * An array of all the '<em><b>Severity Type</b></em>' enumerators.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
    private static final SeverityType[] VALUES_ARRAY = new SeverityType[] { PASS_LITERAL,
                                                                           FAIL_LITERAL,
                                                                           ERROR_LITERAL,
                                                                           WARNING_LITERAL };

    /**
	 * A public read-only list of all the '<em><b>Severity Type</b></em>' enumerators.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
	 * Returns the '<em><b>Severity Type</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
    public static SeverityType get(String literal)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            SeverityType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal))
            {
                return result;
            }
        }
        return null;
    }

    /**
	 * Returns the '<em><b>Severity Type</b></em>' literal with the specified name.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
    public static SeverityType getByName(String name)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            SeverityType result = VALUES_ARRAY[i];
            if (result.getName().equals(name))
            {
                return result;
            }
        }
        return null;
    }

    /**
	 * Returns the '<em><b>Severity Type</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
    public static SeverityType get(int value)
    {
        switch (value)
        {
            case PASS:
                return PASS_LITERAL;
            case FAIL:
                return FAIL_LITERAL;
            case ERROR:
                return ERROR_LITERAL;
            case WARNING:
                return WARNING_LITERAL;
        }
        return null;
    }

    /**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
    private SeverityType(int value, String name, String literal)
    {
        super(value, name, literal);
    }

}
