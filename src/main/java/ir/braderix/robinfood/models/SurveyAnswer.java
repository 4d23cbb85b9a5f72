/*
 * Holds an answer's id and text as Gson parses them; both are read-only after parsing.
 */
package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a survey question.
 */
public class SurveyAnswer {
    @SerializedName("id")
    private int id;
    @SerializedName("answer")
    private String answer;

    public int getId() {
        return id;
    }

    public String getAnswer() {
        return answer;
    }
}
