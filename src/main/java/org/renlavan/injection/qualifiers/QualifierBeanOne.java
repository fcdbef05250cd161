/*
 * The QualifierBean implementation selected by the @QualifierOne annotation.
 */
package org.renlavan.injection.qualifiers;

import javax.inject.Singleton;

@Singleton
@QualifierOne
public class QualifierBeanOne implements QualifierBean {
}
