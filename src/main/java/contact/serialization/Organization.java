/*
 * Holds a company name and a job position, with equality and hashing over both, and isNotEmpty
 * reports whether either one is non-empty. The Companion's serializer() hands out
 * OrganizationSerializer.INSTANCE.
 */
package contact.serialization;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class Organization {
    public static final OrganizationCompanion Companion = new OrganizationCompanion();
    public String company;
    public String jobPosition;

    public Organization() {
    }

    public Organization(String company, String jobPosition) {
        // Both arguments are null-checked through getClass(). The no-argument constructor leaves
        // them null, and hashCode and isNotEmpty need both fields set first.
        company.getClass();
        jobPosition.getClass();
        this.company = company;
        this.jobPosition = jobPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Organization)) {
            return false;
        }
        Organization organization = (Organization) obj;
        if (!Intrinsics.areEqual(this.company, organization.company)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jobPosition, organization.jobPosition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: company "A" (hash 65) and jobPosition "" (hash 0) give 65 * 31 + 0 = 2015.
        return this.jobPosition.hashCode() + (this.company.hashCode() * 31);
    }

    public final boolean isNotEmpty() {
        // Returns false only when both strings are empty. For example, company "" with jobPosition
        // "Chef" gives true.
        if (this.company.length() == 0 && this.jobPosition.length() == 0) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Organization(company=" + this.company + ", jobPosition=" + this.jobPosition + ")";
    }
}
