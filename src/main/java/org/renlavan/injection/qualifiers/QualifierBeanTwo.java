/*
 * The QualifierBean implementation selected by the @QualifierTwo annotation.
 */
package org.renlavan.injection.qualifiers;

import javax.inject.Singleton;

@Singleton
@QualifierTwo
public class QualifierBeanTwo implements QualifierBean {
}
