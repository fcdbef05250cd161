/*
 * The QualifierBean implementation returned when no custom qualifier is requested.
 */
package org.renlavan.injection.qualifiers;

import javax.enterprise.inject.Default;
import javax.inject.Singleton;

@Singleton
@Default
public class QualifierBeanDefault implements QualifierBean {
}
