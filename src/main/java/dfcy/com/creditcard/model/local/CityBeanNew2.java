/*
 * Holds a list of child entries, each a numeric code with a name.
 */
package dfcy.com.creditcard.model.local;

import java.util.List;

public class CityBeanNew2 {

    private List<ChildrenEntity> children;

    /**
     * With no setter, this stays null unless filled reflectively, so check for null before
     * iterating.
     */
    public List<ChildrenEntity> getChildren() {
        return children;
    }

    public static class ChildrenEntity {

        private int code;
        private String name;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
