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

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private String id;
        private String problem_type;
        private String type_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProblem_type() {
            return problem_type;
        }

        public void setProblem_type(String problem_type) {
            this.problem_type = problem_type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }
}
