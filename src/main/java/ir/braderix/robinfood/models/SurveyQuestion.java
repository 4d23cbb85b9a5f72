/*
 * Survey question parsed by Gson, holding its id, its text and its list of possible answers.
 * getAnswers returns the parsed list itself, or null when the key is absent.
 */
package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyQuestion {

    @SerializedName("id")
    private int id;

    @SerializedName("question")
    private String question;

    @SerializedName("answers")
    private List<SurveyAnswer> answers;


    public SurveyQuestion() {
    }

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public List<SurveyAnswer> getAnswers() {
        return answers;
    }
}
