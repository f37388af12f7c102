/*
 * Adds a list body to the shared header type, each element holding an id, a type code and a type
 * name. Only the list getter is exposed, so the body is filled from outside the accessors.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of reqQueryFeedbackProblemType: the feedback problem types.
 */
public class QueryFeedbackProblemTypeRsBean extends JsonHeader implements Serializable {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String id;
        private String problem_type;
        private String type_name;

        public String getId() {
            return id;
        }

        /**
         * The id is the only writable field of an entry.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getProblem_type() {
            return problem_type;
        }

        public String getType_name() {
            return type_name;
        }
    }
}
