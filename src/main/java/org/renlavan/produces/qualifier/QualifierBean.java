package org.renlavan.produces.qualifier;

/**
 * Built by QualifierBeanProducer.
 */
public class QualifierBean {
}
