/*
 * Describes one registration in a dependency container. Its identity is the provided type, the
 * optional qualifier and the scope; the building function and the kind travel with it. indexKey
 * builds the string under which lookups find a definition. equals and hashCode use the same three
 * parts, so a set or map of definitions treats a second registration of them as the same entry.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a module: the type it provides, an optional qualifier, and the body that builds
 * the value from the scope (for its dependencies) and the parameters of the lookup.
 */
public final class BeanDefinition {
    public final NamedQualifier scopeQualifier;
    public final TypeKey primaryType;
    public final NamedQualifier qualifier;
    /** Called as combine(scope, parameters); scope is an ExtraProps, parameters a ContentHolder. */
    public final CoroutineFunction definition;
    public final DefinitionKind kind;
    /** Further types the value is found under (bind). */
    public List secondaryTypes = new ArrayList();

    public BeanDefinition(NamedQualifier scopeQualifier, TypeKey primaryType, NamedQualifier qualifier, CoroutineFunction definition, DefinitionKind kind) {
        Checks.checkNotNullParameter(scopeQualifier, "scopeQualifier");
        Checks.checkNotNullParameter(primaryType, "primaryType");
        Checks.checkNotNullParameter(definition, "definition");
        Checks.checkNotNullParameter(kind, "kind");
        this.scopeQualifier = scopeQualifier;
        this.primaryType = primaryType;
        this.qualifier = qualifier;
        this.definition = definition;
        this.kind = kind;
    }

    /** The key a lookup of this type, qualifier and scope is found under. */
    public static String indexKey(TypeKey type, NamedQualifier qualifier, NamedQualifier scopeQualifier) {
        // For example, type java.lang.String with no qualifier and scope value "s" gives
        // "java.lang.String::s"; a missing qualifier leaves the middle part empty.
        String name = type.jClass.getName();
        return name + ':' + (qualifier != null ? qualifier.value : "") + ':' + scopeQualifier.value;
    }

    // Two definitions of the same type, qualifier and scope are the same entry, whatever builds it.
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BeanDefinition)) {
            return false;
        }
        BeanDefinition that = (BeanDefinition) other;
        // The qualifier may be null, and two null qualifiers match.
        return this.primaryType.equals(that.primaryType)
                && (this.qualifier == null ? that.qualifier == null : this.qualifier.equals(that.qualifier))
                && this.scopeQualifier.equals(that.scopeQualifier);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal definitions hash alike; the
        // definition body and the kind are left out.
        int result = this.qualifier != null ? this.qualifier.hashCode() : 0;
        result = result * 31 + this.primaryType.hashCode();
        return result * 31 + this.scopeQualifier.hashCode();
    }

    @Override
    public final String toString() {
        String q = this.qualifier != null ? ",qualifier:" + this.qualifier : "";
        // For logs: the kind, the class name, and the qualifier only when there is one.
        return "[" + this.kind + ":'" + this.primaryType.jClass.getName() + "'" + q + "]";
    }
}
