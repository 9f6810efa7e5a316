// Stand-in for androidx.appcompat.app.AppCompatActivity under its renamed name i.j: a thin subclass.
package i;

import androidx.appcompat.app.AppCompatActivity;

public class j extends AppCompatActivity {
}
