package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The AppCompatActivity every screen of the app extends.
 */
public class BaseActivity extends AppCompatActivity {
}
