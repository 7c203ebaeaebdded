/*
 * Holds one library's license as an immutable name, text and URL. The private constructor means
 * instances come only from the nested Builder. Builder(License) copies an existing value so text
 * or URL can be changed and a new License built. equals and hashCode compare all three fields, and
 * a null text or URL matches only null.
 */
package app.licenses;

public final class License {
    private final String name;
    private final String text;
    private final String url;

    private License(String str, String str2, String str3) {
        this.name = str;
        this.url = str3;
        this.text = str2;
    }

    public String getName() {
        return this.name;
    }

    public String getText() {
        return this.text;
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs the exact same class.
        if (obj == null || License.class != obj.getClass()) {
            return false;
        }
        License license = (License) obj;
        // name is dereferenced without a null check, so equals and hashCode expect the Builder to
        // have received a non-null name.
        if (!this.name.equals(license.name)) {
            return false;
        }
        String str = this.text;
        if (str == null ? license.text != null : !str.equals(license.text)) {
            return false;
        }
        String str2 = this.url;
        return str2 == null ? license.url == null : str2.equals(license.url);
    }

    @Override
    public int hashCode() {
        int hashCode = this.name.hashCode();
        String str = this.text;
        int i = 0;
        int hashCode2 = str != null ? str.hashCode() : 0;
        String str2 = this.url;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // Null text and url each add 0; with both null and name hash h the result is (h*31+0)*31+0
        // = 961*h.
        return (((hashCode * 31) + hashCode2) * 31) + i;
    }

    @Override
    public String toString() {
        // Includes the full license text, which can make the string long.
        return "License{name='" + this.name + "', text='" + this.text + "', url='" + this.url + "'}";
    }

    public static final class Builder {
        /**
         * Fixed when the Builder is created; only text and url can be set afterwards.
         */
        private final String name;
        private String text;
        private String url;

        public Builder(String str) {
            this.name = str;
        }

        public Builder(License license) {
            this.name = license.getName();
            this.text = license.getText();
            this.url = license.getUrl();
        }

        public Builder setText(String str) {
            this.text = str;
            return this;
        }

        public Builder setUrl(String str) {
            this.url = str;
            return this;
        }

        public License build() {
            return new License(this.name, this.text, this.url);
        }
    }
}
